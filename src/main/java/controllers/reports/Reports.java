/*
 * Registry of the available reports as enum constants, each delegating its name and execution to a
 * wrapped Report instance. A static list holds the display names.
 */
package controllers.reports;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import models.app.User;

import play.mvc.Result;

public enum Reports implements Report {
  PARITCIPATION_MONITORING(new ParticipationMonitorReport()),
  EXPIRING_SIMS(new ExpiringSimsReport()),
  CERVIS_MONITORING(new CervisMonitoringReport()),
  ;

  private static final List<String> names = new ArrayList<>();

  static {
    EnumSet.allOf(Reports.class).forEach(r -> names.add(r.getName()));
  }

  private final Report report;

  private Reports(Report report) {
    this.report = report;
  }

  public static List<String> names() {
    return names;
  }

  @Override
  public String getName() {
    return report.getName();
  }

  @Override
  public Result runReport(User user) {
    return report.runReport(user);
  }
}
