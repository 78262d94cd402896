-- Documentation that came in within the last 7 days (Eingangstag).
select d.hhid_c as hhid_c, d.eingangs_tag as eingangs_tag, d.termin_zeit as termin_zeit, d.auftrag as auftrag,
       d.letzte_meldung as letzte_meldung, d.notizen as notizen
from documentation d
where parsedatetime(d.eingangs_tag, 'yyyy-MM-dd') >= dateadd('DAY', -7, current_date)
order by d.eingangs_tag desc
