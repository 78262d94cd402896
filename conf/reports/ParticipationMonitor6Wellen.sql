-- Persons who took part in none of the last 6 waves (a wave is taken part in when its study status has a date; waves ordered by their column), with their SIMs; only once there are 6 waves.
select p.hhid_l as id_l, p.hhid_l as hhid_l, p.status as status, p.online as online,
       (select s.name from study_status s where s.link_person_id = p.id and s.name is not null and s.date is not null
        order by s.position desc limit 1) as last_wave,
       sim.ende_vertrag as ende_vertrag, p.hhid_c as hhid_c, sim.sim_nr as sim_nr, sim.aktiviert as aktiviert,
       sim.terminated_to as terminated_to, sim.termination_canceled as termination_canceled
from link_person p
left join cervis_person c on c.hhid_c = p.hhid_c
left join sim_bestand sim on sim.hhid_c = c.id
where (select count(distinct w.position) from study_status w where w.name is not null) >= 6
  and not exists (select 1 from study_status s where s.link_person_id = p.id and s.name is not null and s.date is not null
                  and s.position in (select position from (select distinct position from study_status where name is not null
                                                           order by position desc limit 6)))
order by p.hhid_l
