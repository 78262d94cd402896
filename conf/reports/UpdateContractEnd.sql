UPDATE sim_bestand -- Contracts renew on their own unless terminated, so a passed contract end without a termination (or whose termination was canceled) moves on by whole years until it lies ahead.
SET ende_vertrag = DATEADD('YEAR',
        DATEDIFF('YEAR', ende_vertrag, CURRENT_DATE)
        + CASE WHEN DATEADD('YEAR', DATEDIFF('YEAR', ende_vertrag, CURRENT_DATE), ende_vertrag) < CURRENT_DATE THEN 1 ELSE 0 END,
        ende_vertrag)
WHERE ende_vertrag < CURRENT_DATE
  AND (terminated_to IS NULL OR termination_canceled IS NOT NULL)
