# --- Schema of the entities in models (as Ebean makes its DDL, with the history tables of @History)

# --- !Ups

create table active_offliner (
  id                            bigint not null,
  date_active                   timestamp,
  date_reminder                 timestamp,
  comment                       varchar(255),
  feedback                      varchar(255),
  still_fresh                   varchar(255),
  try1                          varchar(255),
  try2                          varchar(255),
  try3                          varchar(255),
  try4                          varchar(255),
  try5                          varchar(255),
  try6                          varchar(255),
  reason_late                   varchar(255),
  reason_quit                   varchar(255),
  constraint pk_active_offliner primary key (id)
);
create sequence active_offliner_seq;

create table austritt (
  id                            bigint not null,
  status                        varchar(255),
  online                        integer,
  quit                          timestamp,
  comment                       varchar(1000),
  constraint pk_austritt primary key (id)
);
create sequence austritt_seq;

create table cervis_order (
  id                            bigint not null,
  hhid_c                        varchar(255),
  type                          varchar(255),
  created                       timestamp,
  seen                          timestamp,
  constraint pk_cervis_order primary key (id)
);
create sequence cervis_order_seq;

create table cervis_order_result (
  hhid_c                        varchar(255),
  category                      varchar(255),
  created                       varchar(255)
);

create table cervis_person (
  id                            bigint not null,
  hhid_c                        varchar(255),
  hhid_l                        bigint,
  constraint uq_cervis_person_hhid_c unique (hhid_c),
  constraint pk_cervis_person primary key (id)
);
create sequence cervis_person_seq;

create table cervis_result (
  hhid_c                        varchar(255),
  eingangs_tag                  varchar(255),
  termin_zeit                   varchar(255),
  auftrag                       varchar(255),
  letzte_meldung                varchar(255),
  notizen                       varchar(255)
);

create table details_change (
  id                            bigint not null,
  constraint pk_details_change primary key (id)
);
create sequence details_change_seq;

create table documentation (
  id                            bigint not null,
  cervis_person_id              bigint not null,
  auftrag_id                    bigint,
  hhid_c                        varchar(255),
  eingangs_tag                  varchar(255),
  termin_zeit                   varchar(255),
  giwi_id                       varchar(255),
  internetanschluss             varchar(255),
  router                        varchar(255),
  auftrag                       varchar(255),
  status                        varchar(255),
  letzte_meldung                varchar(255),
  erledigt                      varchar(255),
  storniert                     varchar(255),
  notizen                       varchar(10000),
  techniker                     varchar(255),
  rechnungsnummer               varchar(255),
  constraint uq_documentation_auftrag_id unique (auftrag_id),
  constraint pk_documentation primary key (id)
);
create sequence documentation_seq;

create table file_attachement (
  id                            bigint not null,
  cervis_person_id              bigint not null,
  name                          varchar(255),
  local_name                    varchar(255),
  creator_id                    bigint,
  created                       timestamp,
  constraint pk_file_attachement primary key (id)
);
create sequence file_attachement_seq;

create table giwi_bestand (
  id                            bigint not null,
  hhid_c                        varchar(255),
  lfd_nr                        varchar(255),
  inventar_nr                   varchar(255),
  serial                        varchar(255),
  name                          varchar(255),
  bei_cervis                    boolean,
  comment                       varchar(255),
  bei_uni                       varchar(255),
  contract                      varchar(255),
  constraint pk_giwi_bestand primary key (id)
);
create sequence giwi_bestand_seq;

create table giwi_inventarisierung (
  id                            bigint not null,
  name                          varchar(255),
  comment                       varchar(255),
  serial                        varchar(255),
  inventar_nr                   varchar(255),
  lieferung                     varchar(255),
  lager_ort                     varchar(255),
  email                         varchar(255),
  in_mvm                        varchar(255),
  giw_app_installed             varchar(255),
  ranger_browser_installed      varchar(255),
  screen_saver_off              varchar(255),
  sleep_mode_off                varchar(255),
  larger_font                   varchar(255),
  key_sounds_off                varchar(255),
  lockscreen_off                varchar(255),
  voice_input_off               varchar(255),
  smart_eyes_off                varchar(255),
  rotation_off                  varchar(255),
  google_off                    varchar(255),
  s_voice_off                   varchar(255),
  samsung_updates_off           varchar(255),
  email_removed                 varchar(255),
  favorites_removed             varchar(255),
  privacy_removed               varchar(255),
  barcode_scanner_removed       varchar(255),
  lager_ort_twin                varchar(255),
  sent_to                       varchar(255),
  misc                          varchar(255),
  constraint pk_giwi_inventarisierung primary key (id)
);
create sequence giwi_inventarisierung_seq;

create table link_person (
  id                            bigint not null,
  hhid_l                        bigint,
  hhid_c                        varchar(255),
  status                        varchar(255),
  online                        integer,
  last_change                   timestamp,
  sample                        varchar(255),
  gip_1_2                       varchar(255),
  lieferung                     varchar(255),
  lief_dat                      timestamp,
  rek_dat                       timestamp,
  beg1datum                     timestamp,
  beg1status05708               varchar(255),
  beg2datum                     timestamp,
  beg2status05708               varchar(255),
  austritt_id                   bigint,
  change_id                     bigint,
  active_offliner_id            bigint,
  last_edited                   timestamp not null,
  constraint uq_link_person_hhid_l unique (hhid_l),
  constraint uq_link_person_austritt_id unique (austritt_id),
  constraint uq_link_person_change_id unique (change_id),
  constraint uq_link_person_active_offliner_id unique (active_offliner_id),
  constraint pk_link_person primary key (id)
);
create sequence link_person_seq;

create table nachfassen (
  id                            bigint not null,
  link_person_id                bigint not null,
  status                        varchar(255),
  date                          varchar(255),
  call_count                    varchar(255),
  call_result                   varchar(10000),
  reason_quit                   varchar(10000),
  reason_aborted1               varchar(10000),
  reason_aborted2               varchar(10000),
  reason_aborted3               varchar(10000),
  reason_aborted4               varchar(10000),
  constraint pk_nachfassen primary key (id)
);
create sequence nachfassen_seq;

create table participation_result (
  id_l                          varchar(255),
  hhid_l                        varchar(255),
  status                        varchar(255),
  online                        varchar(255),
  last_wave                     varchar(255),
  contract_end                  varchar(255),
  hhid_c                        varchar(255),
  sim_nr                        varchar(255),
  active_since                  varchar(255),
  cancelled_to                  varchar(255),
  storno                        varchar(255)
);

create table person_note (
  id                            bigint not null,
  cervis_person_id              bigint not null,
  note                          varchar(10000),
  created                       timestamp,
  creator_id                    bigint,
  constraint pk_person_note primary key (id)
);
create sequence person_note_seq;

create table phone_action (
  id                            bigint not null,
  link_person_id                bigint not null,
  status                        varchar(255),
  try1                          varchar(255),
  try2                          varchar(255),
  try3                          varchar(255),
  try4                          varchar(255),
  try5                          varchar(255),
  try6                          varchar(255),
  interested                    varchar(255),
  reason                        varchar(255),
  correct_phone                 varchar(255),
  correct_address               varchar(255),
  comment                       varchar(1000),
  constraint pk_phone_action primary key (id)
);
create sequence phone_action_seq;

create table rechnung (
  id                            bigint not null,
  rechnungs_nr                  varchar(255),
  rechnungs_datum               varchar(255),
  projekt                       varchar(255),
  auftrag_id                    varchar(255),
  auftrag                       varchar(255),
  hhid_c                        varchar(255),
  bezeichnung                   varchar(255),
  menge                         varchar(255),
  einzel_preis                  varchar(255),
  constraint pk_rechnung primary key (id)
);
create sequence rechnung_seq;

create table regular_activity (
  id                            bigint not null,
  link_person_id                bigint not null,
  date                          varchar(255),
  comment                       varchar(255),
  constraint pk_regular_activity primary key (id)
);
create sequence regular_activity_seq;

create table role (
  name                          varchar(255) not null,
  constraint pk_role primary key (name)
);

create table sim_bestand (
  id                            bigint not null,
  sim_id                        bigint,
  provider                      varchar(255),
  hhid_c                        bigint,
  former_hhid_c                 varchar(255),
  sim_nr                        varchar(255),
  tel_nr                        varchar(255),
  aktiviert                     timestamp,
  ende_vertrag                  timestamp,
  kostenstelle                  varchar(255),
  bei_cervis                    boolean,
  aktiv                         boolean,
  terminated_mail               timestamp,
  terminated_to                 timestamp,
  termination_canceled          timestamp,
  router_id                     varchar(255),
  comment                       varchar(255),
  constraint uq_sim_bestand_sim_id unique (sim_id),
  constraint pk_sim_bestand primary key (id)
);
create sequence sim_bestand_seq;

create table sim_result (
  hhid_c                        varchar(255),
  hhid_l                        varchar(255),
  sim_nr                        varchar(255),
  active_since                  varchar(255),
  ende_vertrag                  varchar(255),
  cancelled_to                  varchar(255),
  storno                        varchar(255),
  last_wave                     varchar(255)
);

create table special_activity (
  id                            bigint not null,
  link_person_id                bigint not null,
  date                          varchar(255),
  comment                       varchar(10000),
  constraint pk_special_activity primary key (id)
);
create sequence special_activity_seq;

create table special_wish (
  id                            bigint not null,
  link_person_id                bigint not null,
  emails                        varchar(255),
  reminder                      varchar(255),
  cati                          varchar(255),
  phone                         varchar(255),
  constraint pk_special_wish primary key (id)
);
create sequence special_wish_seq;

create table study_status (
  id                            bigint not null,
  link_person_id                bigint not null,
  name                          varchar(255),
  date                          varchar(255),
  status                        varchar(255),
  position                      integer,
  constraint pk_study_status primary key (id)
);
create sequence study_status_seq;

create table user (
  id                            bigint not null,
  email_address                 varchar(255),
  first_name                    varchar(255),
  last_name                     varchar(255),
  password_hash                 varchar(255),
  role_name                     varchar(255),
  constraint uq_user_email_address unique (email_address),
  constraint pk_user primary key (id)
);
create sequence user_seq;

alter table documentation add constraint fk_documentation_cervis_person_id foreign key (cervis_person_id) references cervis_person (id) on delete restrict on update restrict;
create index ix_documentation_cervis_person_id on documentation (cervis_person_id);

alter table file_attachement add constraint fk_file_attachement_cervis_person_id foreign key (cervis_person_id) references cervis_person (id) on delete restrict on update restrict;
create index ix_file_attachement_cervis_person_id on file_attachement (cervis_person_id);

alter table file_attachement add constraint fk_file_attachement_creator_id foreign key (creator_id) references user (id) on delete restrict on update restrict;
create index ix_file_attachement_creator_id on file_attachement (creator_id);

alter table link_person add constraint fk_link_person_austritt_id foreign key (austritt_id) references austritt (id) on delete restrict on update restrict;

alter table link_person add constraint fk_link_person_change_id foreign key (change_id) references details_change (id) on delete restrict on update restrict;

alter table link_person add constraint fk_link_person_active_offliner_id foreign key (active_offliner_id) references active_offliner (id) on delete restrict on update restrict;

alter table nachfassen add constraint fk_nachfassen_link_person_id foreign key (link_person_id) references link_person (id) on delete restrict on update restrict;
create index ix_nachfassen_link_person_id on nachfassen (link_person_id);

alter table person_note add constraint fk_person_note_cervis_person_id foreign key (cervis_person_id) references cervis_person (id) on delete restrict on update restrict;
create index ix_person_note_cervis_person_id on person_note (cervis_person_id);

alter table person_note add constraint fk_person_note_creator_id foreign key (creator_id) references user (id) on delete restrict on update restrict;
create index ix_person_note_creator_id on person_note (creator_id);

alter table phone_action add constraint fk_phone_action_link_person_id foreign key (link_person_id) references link_person (id) on delete restrict on update restrict;
create index ix_phone_action_link_person_id on phone_action (link_person_id);

alter table regular_activity add constraint fk_regular_activity_link_person_id foreign key (link_person_id) references link_person (id) on delete restrict on update restrict;
create index ix_regular_activity_link_person_id on regular_activity (link_person_id);

alter table sim_bestand add constraint fk_sim_bestand_hhid_c foreign key (hhid_c) references cervis_person (id) on delete restrict on update restrict;
create index ix_sim_bestand_hhid_c on sim_bestand (hhid_c);

alter table special_activity add constraint fk_special_activity_link_person_id foreign key (link_person_id) references link_person (id) on delete restrict on update restrict;
create index ix_special_activity_link_person_id on special_activity (link_person_id);

alter table special_wish add constraint fk_special_wish_link_person_id foreign key (link_person_id) references link_person (id) on delete restrict on update restrict;
create index ix_special_wish_link_person_id on special_wish (link_person_id);

alter table study_status add constraint fk_study_status_link_person_id foreign key (link_person_id) references link_person (id) on delete restrict on update restrict;
create index ix_study_status_link_person_id on study_status (link_person_id);

alter table user add constraint fk_user_role_name foreign key (role_name) references role (name) on delete restrict on update restrict;
create index ix_user_role_name on user (role_name);

alter table active_offliner add column sys_period_start datetime(6) default now(6);
alter table active_offliner add column sys_period_end datetime(6);
create table active_offliner_history(
  id                            bigint,
  date_active                   timestamp,
  date_reminder                 timestamp,
  comment                       varchar(255),
  feedback                      varchar(255),
  still_fresh                   varchar(255),
  try1                          varchar(255),
  try2                          varchar(255),
  try3                          varchar(255),
  try4                          varchar(255),
  try5                          varchar(255),
  try6                          varchar(255),
  reason_late                   varchar(255),
  reason_quit                   varchar(255),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view active_offliner_with_history as select * from active_offliner union all select * from active_offliner_history;

create trigger active_offliner_history_upd before update,delete on active_offliner for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table austritt add column sys_period_start datetime(6) default now(6);
alter table austritt add column sys_period_end datetime(6);
create table austritt_history(
  id                            bigint,
  status                        varchar(255),
  online                        integer,
  quit                          timestamp,
  comment                       varchar(1000),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view austritt_with_history as select * from austritt union all select * from austritt_history;

create trigger austritt_history_upd before update,delete on austritt for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table cervis_person add column sys_period_start datetime(6) default now(6);
alter table cervis_person add column sys_period_end datetime(6);
create table cervis_person_history(
  id                            bigint,
  hhid_c                        varchar(255),
  hhid_l                        bigint,
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view cervis_person_with_history as select * from cervis_person union all select * from cervis_person_history;

create trigger cervis_person_history_upd before update,delete on cervis_person for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table details_change add column sys_period_start datetime(6) default now(6);
alter table details_change add column sys_period_end datetime(6);
create table details_change_history(
  id                            bigint,
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view details_change_with_history as select * from details_change union all select * from details_change_history;

create trigger details_change_history_upd before update,delete on details_change for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table documentation add column sys_period_start datetime(6) default now(6);
alter table documentation add column sys_period_end datetime(6);
create table documentation_history(
  id                            bigint,
  cervis_person_id              bigint,
  auftrag_id                    bigint,
  hhid_c                        varchar(255),
  eingangs_tag                  varchar(255),
  termin_zeit                   varchar(255),
  giwi_id                       varchar(255),
  internetanschluss             varchar(255),
  router                        varchar(255),
  auftrag                       varchar(255),
  status                        varchar(255),
  letzte_meldung                varchar(255),
  erledigt                      varchar(255),
  storniert                     varchar(255),
  notizen                       varchar(10000),
  techniker                     varchar(255),
  rechnungsnummer               varchar(255),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view documentation_with_history as select * from documentation union all select * from documentation_history;

create trigger documentation_history_upd before update,delete on documentation for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table file_attachement add column sys_period_start datetime(6) default now(6);
alter table file_attachement add column sys_period_end datetime(6);
create table file_attachement_history(
  id                            bigint,
  cervis_person_id              bigint,
  name                          varchar(255),
  local_name                    varchar(255),
  creator_id                    bigint,
  created                       timestamp,
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view file_attachement_with_history as select * from file_attachement union all select * from file_attachement_history;

create trigger file_attachement_history_upd before update,delete on file_attachement for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table giwi_bestand add column sys_period_start datetime(6) default now(6);
alter table giwi_bestand add column sys_period_end datetime(6);
create table giwi_bestand_history(
  id                            bigint,
  hhid_c                        varchar(255),
  lfd_nr                        varchar(255),
  inventar_nr                   varchar(255),
  serial                        varchar(255),
  name                          varchar(255),
  bei_cervis                    boolean,
  comment                       varchar(255),
  bei_uni                       varchar(255),
  contract                      varchar(255),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view giwi_bestand_with_history as select * from giwi_bestand union all select * from giwi_bestand_history;

create trigger giwi_bestand_history_upd before update,delete on giwi_bestand for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table giwi_inventarisierung add column sys_period_start datetime(6) default now(6);
alter table giwi_inventarisierung add column sys_period_end datetime(6);
create table giwi_inventarisierung_history(
  id                            bigint,
  name                          varchar(255),
  comment                       varchar(255),
  serial                        varchar(255),
  inventar_nr                   varchar(255),
  lieferung                     varchar(255),
  lager_ort                     varchar(255),
  email                         varchar(255),
  in_mvm                        varchar(255),
  giw_app_installed             varchar(255),
  ranger_browser_installed      varchar(255),
  screen_saver_off              varchar(255),
  sleep_mode_off                varchar(255),
  larger_font                   varchar(255),
  key_sounds_off                varchar(255),
  lockscreen_off                varchar(255),
  voice_input_off               varchar(255),
  smart_eyes_off                varchar(255),
  rotation_off                  varchar(255),
  google_off                    varchar(255),
  s_voice_off                   varchar(255),
  samsung_updates_off           varchar(255),
  email_removed                 varchar(255),
  favorites_removed             varchar(255),
  privacy_removed               varchar(255),
  barcode_scanner_removed       varchar(255),
  lager_ort_twin                varchar(255),
  sent_to                       varchar(255),
  misc                          varchar(255),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view giwi_inventarisierung_with_history as select * from giwi_inventarisierung union all select * from giwi_inventarisierung_history;

create trigger giwi_inventarisierung_history_upd before update,delete on giwi_inventarisierung for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table link_person add column sys_period_start datetime(6) default now(6);
alter table link_person add column sys_period_end datetime(6);
create table link_person_history(
  id                            bigint,
  hhid_l                        bigint,
  hhid_c                        varchar(255),
  status                        varchar(255),
  online                        integer,
  last_change                   timestamp,
  sample                        varchar(255),
  gip_1_2                       varchar(255),
  lieferung                     varchar(255),
  lief_dat                      timestamp,
  rek_dat                       timestamp,
  beg1datum                     timestamp,
  beg1status05708               varchar(255),
  beg2datum                     timestamp,
  beg2status05708               varchar(255),
  austritt_id                   bigint,
  change_id                     bigint,
  active_offliner_id            bigint,
  last_edited                   timestamp,
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view link_person_with_history as select * from link_person union all select * from link_person_history;

create trigger link_person_history_upd before update,delete on link_person for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table nachfassen add column sys_period_start datetime(6) default now(6);
alter table nachfassen add column sys_period_end datetime(6);
create table nachfassen_history(
  id                            bigint,
  link_person_id                bigint,
  status                        varchar(255),
  date                          varchar(255),
  call_count                    varchar(255),
  call_result                   varchar(10000),
  reason_quit                   varchar(10000),
  reason_aborted1               varchar(10000),
  reason_aborted2               varchar(10000),
  reason_aborted3               varchar(10000),
  reason_aborted4               varchar(10000),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view nachfassen_with_history as select * from nachfassen union all select * from nachfassen_history;

create trigger nachfassen_history_upd before update,delete on nachfassen for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table person_note add column sys_period_start datetime(6) default now(6);
alter table person_note add column sys_period_end datetime(6);
create table person_note_history(
  id                            bigint,
  cervis_person_id              bigint,
  note                          varchar(10000),
  created                       timestamp,
  creator_id                    bigint,
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view person_note_with_history as select * from person_note union all select * from person_note_history;

create trigger person_note_history_upd before update,delete on person_note for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table phone_action add column sys_period_start datetime(6) default now(6);
alter table phone_action add column sys_period_end datetime(6);
create table phone_action_history(
  id                            bigint,
  link_person_id                bigint,
  status                        varchar(255),
  try1                          varchar(255),
  try2                          varchar(255),
  try3                          varchar(255),
  try4                          varchar(255),
  try5                          varchar(255),
  try6                          varchar(255),
  interested                    varchar(255),
  reason                        varchar(255),
  correct_phone                 varchar(255),
  correct_address               varchar(255),
  comment                       varchar(1000),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view phone_action_with_history as select * from phone_action union all select * from phone_action_history;

create trigger phone_action_history_upd before update,delete on phone_action for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table regular_activity add column sys_period_start datetime(6) default now(6);
alter table regular_activity add column sys_period_end datetime(6);
create table regular_activity_history(
  id                            bigint,
  link_person_id                bigint,
  date                          varchar(255),
  comment                       varchar(255),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view regular_activity_with_history as select * from regular_activity union all select * from regular_activity_history;

create trigger regular_activity_history_upd before update,delete on regular_activity for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table sim_bestand add column sys_period_start datetime(6) default now(6);
alter table sim_bestand add column sys_period_end datetime(6);
create table sim_bestand_history(
  id                            bigint,
  sim_id                        bigint,
  provider                      varchar(255),
  hhid_c                        bigint,
  former_hhid_c                 varchar(255),
  sim_nr                        varchar(255),
  tel_nr                        varchar(255),
  aktiviert                     timestamp,
  ende_vertrag                  timestamp,
  kostenstelle                  varchar(255),
  bei_cervis                    boolean,
  aktiv                         boolean,
  terminated_mail               timestamp,
  terminated_to                 timestamp,
  termination_canceled          timestamp,
  router_id                     varchar(255),
  comment                       varchar(255),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view sim_bestand_with_history as select * from sim_bestand union all select * from sim_bestand_history;

create trigger sim_bestand_history_upd before update,delete on sim_bestand for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table special_activity add column sys_period_start datetime(6) default now(6);
alter table special_activity add column sys_period_end datetime(6);
create table special_activity_history(
  id                            bigint,
  link_person_id                bigint,
  date                          varchar(255),
  comment                       varchar(10000),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view special_activity_with_history as select * from special_activity union all select * from special_activity_history;

create trigger special_activity_history_upd before update,delete on special_activity for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table special_wish add column sys_period_start datetime(6) default now(6);
alter table special_wish add column sys_period_end datetime(6);
create table special_wish_history(
  id                            bigint,
  link_person_id                bigint,
  emails                        varchar(255),
  reminder                      varchar(255),
  cati                          varchar(255),
  phone                         varchar(255),
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view special_wish_with_history as select * from special_wish union all select * from special_wish_history;

create trigger special_wish_history_upd before update,delete on special_wish for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";
alter table study_status add column sys_period_start datetime(6) default now(6);
alter table study_status add column sys_period_end datetime(6);
create table study_status_history(
  id                            bigint,
  link_person_id                bigint,
  name                          varchar(255),
  date                          varchar(255),
  status                        varchar(255),
  position                      integer,
  sys_period_start              datetime(6),
  sys_period_end                datetime(6)
);
create view study_status_with_history as select * from study_status union all select * from study_status_history;

create trigger study_status_history_upd before update,delete on study_status for each row call "com.avaje.ebean.config.dbplatform.H2HistoryTrigger";

# --- !Downs

alter table documentation drop constraint if exists fk_documentation_cervis_person_id;
drop index if exists ix_documentation_cervis_person_id;

alter table file_attachement drop constraint if exists fk_file_attachement_cervis_person_id;
drop index if exists ix_file_attachement_cervis_person_id;

alter table file_attachement drop constraint if exists fk_file_attachement_creator_id;
drop index if exists ix_file_attachement_creator_id;

alter table link_person drop constraint if exists fk_link_person_austritt_id;

alter table link_person drop constraint if exists fk_link_person_change_id;

alter table link_person drop constraint if exists fk_link_person_active_offliner_id;

alter table nachfassen drop constraint if exists fk_nachfassen_link_person_id;
drop index if exists ix_nachfassen_link_person_id;

alter table person_note drop constraint if exists fk_person_note_cervis_person_id;
drop index if exists ix_person_note_cervis_person_id;

alter table person_note drop constraint if exists fk_person_note_creator_id;
drop index if exists ix_person_note_creator_id;

alter table phone_action drop constraint if exists fk_phone_action_link_person_id;
drop index if exists ix_phone_action_link_person_id;

alter table regular_activity drop constraint if exists fk_regular_activity_link_person_id;
drop index if exists ix_regular_activity_link_person_id;

alter table sim_bestand drop constraint if exists fk_sim_bestand_hhid_c;
drop index if exists ix_sim_bestand_hhid_c;

alter table special_activity drop constraint if exists fk_special_activity_link_person_id;
drop index if exists ix_special_activity_link_person_id;

alter table special_wish drop constraint if exists fk_special_wish_link_person_id;
drop index if exists ix_special_wish_link_person_id;

alter table study_status drop constraint if exists fk_study_status_link_person_id;
drop index if exists ix_study_status_link_person_id;

alter table user drop constraint if exists fk_user_role_name;
drop index if exists ix_user_role_name;

drop trigger active_offliner_history_upd;
drop view active_offliner_with_history;
alter table active_offliner drop column sys_period_start;
alter table active_offliner drop column sys_period_end;
drop table active_offliner_history;

drop table if exists active_offliner;
drop sequence if exists active_offliner_seq;

drop trigger austritt_history_upd;
drop view austritt_with_history;
alter table austritt drop column sys_period_start;
alter table austritt drop column sys_period_end;
drop table austritt_history;

drop table if exists austritt;
drop sequence if exists austritt_seq;

drop table if exists cervis_order;
drop sequence if exists cervis_order_seq;

drop table if exists cervis_order_result;

drop trigger cervis_person_history_upd;
drop view cervis_person_with_history;
alter table cervis_person drop column sys_period_start;
alter table cervis_person drop column sys_period_end;
drop table cervis_person_history;

drop table if exists cervis_person;
drop sequence if exists cervis_person_seq;

drop table if exists cervis_result;

drop trigger details_change_history_upd;
drop view details_change_with_history;
alter table details_change drop column sys_period_start;
alter table details_change drop column sys_period_end;
drop table details_change_history;

drop table if exists details_change;
drop sequence if exists details_change_seq;

drop trigger documentation_history_upd;
drop view documentation_with_history;
alter table documentation drop column sys_period_start;
alter table documentation drop column sys_period_end;
drop table documentation_history;

drop table if exists documentation;
drop sequence if exists documentation_seq;

drop trigger file_attachement_history_upd;
drop view file_attachement_with_history;
alter table file_attachement drop column sys_period_start;
alter table file_attachement drop column sys_period_end;
drop table file_attachement_history;

drop table if exists file_attachement;
drop sequence if exists file_attachement_seq;

drop trigger giwi_bestand_history_upd;
drop view giwi_bestand_with_history;
alter table giwi_bestand drop column sys_period_start;
alter table giwi_bestand drop column sys_period_end;
drop table giwi_bestand_history;

drop table if exists giwi_bestand;
drop sequence if exists giwi_bestand_seq;

drop trigger giwi_inventarisierung_history_upd;
drop view giwi_inventarisierung_with_history;
alter table giwi_inventarisierung drop column sys_period_start;
alter table giwi_inventarisierung drop column sys_period_end;
drop table giwi_inventarisierung_history;

drop table if exists giwi_inventarisierung;
drop sequence if exists giwi_inventarisierung_seq;

drop trigger link_person_history_upd;
drop view link_person_with_history;
alter table link_person drop column sys_period_start;
alter table link_person drop column sys_period_end;
drop table link_person_history;

drop table if exists link_person;
drop sequence if exists link_person_seq;

drop trigger nachfassen_history_upd;
drop view nachfassen_with_history;
alter table nachfassen drop column sys_period_start;
alter table nachfassen drop column sys_period_end;
drop table nachfassen_history;

drop table if exists nachfassen;
drop sequence if exists nachfassen_seq;

drop table if exists participation_result;

drop trigger person_note_history_upd;
drop view person_note_with_history;
alter table person_note drop column sys_period_start;
alter table person_note drop column sys_period_end;
drop table person_note_history;

drop table if exists person_note;
drop sequence if exists person_note_seq;

drop trigger phone_action_history_upd;
drop view phone_action_with_history;
alter table phone_action drop column sys_period_start;
alter table phone_action drop column sys_period_end;
drop table phone_action_history;

drop table if exists phone_action;
drop sequence if exists phone_action_seq;

drop table if exists rechnung;
drop sequence if exists rechnung_seq;

drop trigger regular_activity_history_upd;
drop view regular_activity_with_history;
alter table regular_activity drop column sys_period_start;
alter table regular_activity drop column sys_period_end;
drop table regular_activity_history;

drop table if exists regular_activity;
drop sequence if exists regular_activity_seq;

drop table if exists role;

drop trigger sim_bestand_history_upd;
drop view sim_bestand_with_history;
alter table sim_bestand drop column sys_period_start;
alter table sim_bestand drop column sys_period_end;
drop table sim_bestand_history;

drop table if exists sim_bestand;
drop sequence if exists sim_bestand_seq;

drop table if exists sim_result;

drop trigger special_activity_history_upd;
drop view special_activity_with_history;
alter table special_activity drop column sys_period_start;
alter table special_activity drop column sys_period_end;
drop table special_activity_history;

drop table if exists special_activity;
drop sequence if exists special_activity_seq;

drop trigger special_wish_history_upd;
drop view special_wish_with_history;
alter table special_wish drop column sys_period_start;
alter table special_wish drop column sys_period_end;
drop table special_wish_history;

drop table if exists special_wish;
drop sequence if exists special_wish_seq;

drop trigger study_status_history_upd;
drop view study_status_with_history;
alter table study_status drop column sys_period_start;
alter table study_status drop column sys_period_end;
drop table study_status_history;

drop table if exists study_status;
drop sequence if exists study_status_seq;

drop table if exists user;
drop sequence if exists user_seq;

