-- Documentation marked done (Erledigt filled and not "nein") by a change within the last 7 days, where no earlier version was done.
select d.hhid_c as hhid_c, d.eingangs_tag as eingangs_tag, d.termin_zeit as termin_zeit, d.auftrag as auftrag,
       d.letzte_meldung as letzte_meldung, d.notizen as notizen
from documentation d
where lower(coalesce(d.erledigt, '')) not in ('', 'nein') and d.sys_period_start >= dateadd('DAY', -7, current_timestamp)
  and not exists (select 1 from documentation_history h where h.id = d.id and lower(coalesce(h.erledigt, '')) not in ('', 'nein'))
order by d.eingangs_tag desc
