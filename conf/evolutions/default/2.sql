# --- The three roles, the Deadbolt groups of security.Roles

# --- !Ups

insert into role (name) values ('Hiwi');
insert into role (name) values ('Mitarbeiter');
insert into role (name) values ('Entwickler');

# --- !Downs

delete from role;
