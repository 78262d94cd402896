/*
 * Builds a monitoring report from four SQL resource files. Three queries fill lists of
 * CervisResult rows and one fills CervisOrderResult rows. The results are gathered into one
 * CervisMonitoring object, which runReport renders into an HTML view for the given user. Each
 * query's text is loaded through the Report interface's readSql and run by Ebean as unparsed raw
 * SQL with explicit column-to-property mappings.
 */
package controllers.reports;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.RawSql;
import com.avaje.ebean.RawSqlBuilder;

import java.util.List;

import models.app.User;
import models.report.CervisMonitoring;
import models.report.CervisOrderResult;
import models.report.CervisResult;

import play.mvc.Result;
import play.mvc.Results;

import views.html.reportCervis;

public class CervisMonitoringReport implements Report {

  private final String name = "Cervis-Monitoring";

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Result runReport(User user) {
    return Results.ok(reportCervis.render(user, name, getResult()));
  }
  
  /**
   * Runs the four queries one after another on every call with no caching, so each render hits the
   * database four times.
   */
  public CervisMonitoring getResult() {
    CervisMonitoring result = new CervisMonitoring();
    result.setNews(executeSql("/reports/CervisNew.sql"));
    result.setDone(executeSql("/reports/CervisDone.sql"));
    result.setOpen(executeSql("/reports/CervisOpen.sql"));
    result.setMiss(executeOrderSql("/reports/CervisMissing.sql"));
    return result;
  }
  
  /**
   * Shared by the three CervisResult queries, so their SQL files must all return these six column
   * names.
   */
  private RawSqlBuilder addColumnMapping(RawSqlBuilder builder) {
    return builder
            .columnMapping("hhid_c", "hhid_c")
            .columnMapping("eingangs_tag", "eingangsTag")
            .columnMapping("termin_zeit", "terminZeit")
            .columnMapping("auftrag", "auftrag")
            .columnMapping("letzte_meldung", "letzteMeldung")
            .columnMapping("notizen", "notizen");
  }
  
  private List<CervisResult> executeSql(String sqlFile) {
    String sql = readSql(sqlFile);
    final RawSql rawSql = addColumnMapping(RawSqlBuilder.unparsed(sql)).create();
    return Ebean.find(CervisResult.class).setRawSql(rawSql).findList();
  }
  
  /**
   * The missing-orders query maps its own columns, renaming the SQL column type to the property
   * category.
   */
  private List<CervisOrderResult> executeOrderSql(String sqlFile) {
    String sql = readSql(sqlFile);
    final RawSql rawSql = RawSqlBuilder.unparsed(sql)
            .columnMapping("hhid_c", "hhid_c")
            .columnMapping("type", "category")
            .columnMapping("created", "created")
            .create();
    return Ebean.find(CervisOrderResult.class).setRawSql(rawSql).findList();
  }
}
