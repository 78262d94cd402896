-- Orders sent to Cervis for which no documentation came back (not marked seen).
select o.hhid_c as hhid_c, o.type as type, o.created as created
from cervis_order o
where o.seen is null
order by o.created
