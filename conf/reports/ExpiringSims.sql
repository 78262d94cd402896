-- SIMs whose contract ends within the next 6 months and whose person took part in none of the last 3 waves (a wave is taken part in when its study status has a date).
select c.hhid_c as hhid_c, sim.sim_nr as sim_nr, sim.aktiviert as aktiviert, sim.ende_vertrag as ende_vertrag,
       sim.terminated_to as terminated_to, sim.termination_canceled as termination_canceled, p.hhid_l as hhid_l,
       (select s.name from study_status s where s.link_person_id = p.id and s.name is not null and s.date is not null
        order by s.position desc limit 1) as last_wave
from sim_bestand sim
join cervis_person c on c.id = sim.hhid_c
join link_person p on p.hhid_c = c.hhid_c
where sim.ende_vertrag >= current_date and sim.ende_vertrag < dateadd('MONTH', 6, current_date)
  and not exists (select 1 from study_status s where s.link_person_id = p.id and s.name is not null and s.date is not null
                  and s.position in (select position from (select distinct position from study_status where name is not null
                                                           order by position desc limit 3)))
order by sim.ende_vertrag
