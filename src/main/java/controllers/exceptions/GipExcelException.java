/*
 * Unchecked exception subtype of GipException, with a message and optional cause.
 */
package controllers.exceptions;

public class GipExcelException extends GipException {

  public GipExcelException(String message) {
    super(message);
  }

  public GipExcelException(String message, Throwable cause) {
    super(message, cause);
  }
}
