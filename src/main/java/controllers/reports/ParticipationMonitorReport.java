/*
 * Produces the participation-monitoring report from the resource ParticipationMonitor6Wellen.sql.
 * The file is read through readSql and executed by Ebean as unparsed raw SQL. Its rows are bound
 * to ParticipationResult beans through explicit column mappings before runReport renders them into
 * an HTML view.
 */
package controllers.reports;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.RawSql;
import com.avaje.ebean.RawSqlBuilder;

import java.util.List;

import models.app.User;
import models.report.ParticipationResult;

import play.mvc.Result;
import play.mvc.Results;

import views.html.reportParticipation;

public class ParticipationMonitorReport implements Report {

  private final String name = "Befragtenmonitoring";

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Result runReport(User user) {
    return Results.ok(reportParticipation.render(user, name, getResult()));
  }
  
  /**
   * Queries the database afresh on each call, with no caching between renders.
   */
  public List<ParticipationResult> getResult() {
    return executeSql("/reports/ParticipationMonitor6Wellen.sql");
  }
  
  /**
   * All eleven mapped columns must appear in the SQL result under these names. Here ende_vertrag
   * lands in contractEnd, unlike endeVertrag in the SIM report.
   */
  private RawSqlBuilder addColumnMapping(RawSqlBuilder builder) {
    return builder
            .columnMapping("id_l", "id_l")
            .columnMapping("hhid_l", "hhid_l")
            .columnMapping("status", "status")
            .columnMapping("online", "online")
            .columnMapping("last_wave", "lastWave")
            .columnMapping("ende_vertrag", "contractEnd")
            .columnMapping("hhid_c", "hhid_c")
            .columnMapping("sim_nr", "simNr")
            .columnMapping("aktiviert", "activeSince")
            .columnMapping("terminated_to", "cancelledTo")
            .columnMapping("termination_canceled", "storno");
  }
  
  private List<ParticipationResult> executeSql(String sqlFile) {
    String sql = readSql(sqlFile);
    final RawSql rawSql = addColumnMapping(RawSqlBuilder.unparsed(sql)).create();
    return Ebean.find(ParticipationResult.class).setRawSql(rawSql).findList();
  }
}
