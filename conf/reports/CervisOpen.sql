-- Open documentation (Erledigt and Storniert empty or "nein") that came in more than 7 days ago and whose status has not changed within the last 7 days.
select d.hhid_c as hhid_c, d.eingangs_tag as eingangs_tag, d.termin_zeit as termin_zeit, d.auftrag as auftrag,
       d.letzte_meldung as letzte_meldung, d.notizen as notizen
from documentation d
where lower(coalesce(d.erledigt, '')) in ('', 'nein') and lower(coalesce(d.storniert, '')) in ('', 'nein')
  and parsedatetime(d.eingangs_tag, 'yyyy-MM-dd') < dateadd('DAY', -7, current_date)
  and not exists (select 1 from documentation_history h where h.id = d.id
                  and h.sys_period_end >= dateadd('DAY', -7, current_timestamp)
                  and coalesce(h.status, '') <> coalesce(d.status, ''))
order by d.eingangs_tag
