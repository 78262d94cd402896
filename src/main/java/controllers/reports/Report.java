/*
 * Common contract for reports: a display name, a run method that produces a Play result, and a
 * shared helper that loads SQL text from application resources.
 */
package controllers.reports;

import com.google.common.base.Charsets;
import com.google.common.io.CharSource;
import com.google.common.io.Resources;

import controllers.exceptions.GipException;

import java.net.URL;

import models.app.User;

import play.Play;
import play.mvc.Result;

public interface Report {
  
  String getName();
  
  Result runReport(User user);
  
  /**
   * Any exception while locating or reading the UTF-8 resource is rethrown as a GipException
   * naming the file.
   */
  default String readSql(String filename) {
    try {
      URL url = Play.application().resource(filename);
      CharSource source = Resources.asCharSource(url, Charsets.UTF_8);
      return source.read();
    } catch (Exception e) {
      throw new GipException("Cannot read SQL: " + filename, e);
    }
  }
}
