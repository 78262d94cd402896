# --- Created by Ebean DDL
# To stop Ebean DDL generation, remove this comment and start using Evolutions

# --- !Ups

create table cervis_order_result (
  hhid_c                        varchar(255),
  category                      varchar(255),
  created                       varchar(255)
);

create table cervis_result (
  hhid_c                        varchar(255),
  eingangs_tag                  varchar(255),
  termin_zeit                   varchar(255),
  auftrag                       varchar(255),
  letzte_meldung                varchar(255),
  notizen                       varchar(255)
);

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

create table role (
  name                          varchar(255) not null,
  constraint pk_role primary key (name)
);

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

alter table user add constraint fk_user_role_name foreign key (role_name) references role (name) on delete restrict on update restrict;
create index ix_user_role_name on user (role_name);


# --- !Downs

alter table user drop constraint if exists fk_user_role_name;
drop index if exists ix_user_role_name;

drop table if exists cervis_order_result;

drop table if exists cervis_result;

drop table if exists participation_result;

drop table if exists role;

drop table if exists sim_result;

drop table if exists user;
drop sequence if exists user_seq;

