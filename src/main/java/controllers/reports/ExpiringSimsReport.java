/*
 * Lists SIM cards for the expiring-SIM report. One SQL resource is read, run through Ebean as
 * unparsed raw SQL with column-to-property mappings, and the resulting SimResult rows are rendered
 * into an HTML view for the requesting user.
 */
package controllers.reports;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.RawSql;
import com.avaje.ebean.RawSqlBuilder;

import java.util.List;

import models.app.User;
import models.report.SimResult;

import play.mvc.Result;
import play.mvc.Results;

import views.html.reportExpiringSims;

public class ExpiringSimsReport implements Report {
  
  private final String name = "Auslaufende SIM-Karten";
  
  @Override
  public String getName() {
    return name;
  }
  
  @Override
  public Result runReport(User user) {
    return Results.ok(reportExpiringSims.render(user, name, getResult()));
  }
  
  public List<SimResult> getResult() {
    return executeSql("/reports/ExpiringSims.sql");
  }
  
  /**
   * Maps the SQL's snake_case columns to SimResult properties, for example aktiviert to
   * activeSince and termination_canceled to storno, so the SQL file must return exactly these
   * column names.
   */
  private RawSqlBuilder addColumnMapping(RawSqlBuilder builder) {
    return builder
            .columnMapping("hhid_c", "hhid_c")
            .columnMapping("sim_nr", "simNr")
            .columnMapping("aktiviert", "activeSince")
            .columnMapping("ende_vertrag", "endeVertrag")
            .columnMapping("terminated_to", "cancelledTo")
            .columnMapping("termination_canceled", "storno")
            .columnMapping("hhid_l", "hhid_l")
            .columnMapping("last_wave", "lastWave");
  }
  
  private List<SimResult> executeSql(String sqlFile) {
    String sql = readSql(sqlFile);
    final RawSql rawSql = addColumnMapping(RawSqlBuilder.unparsed(sql)).create();
    return Ebean.find(SimResult.class).setRawSql(rawSql).findList();
  }
}
