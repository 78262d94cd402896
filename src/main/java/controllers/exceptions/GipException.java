/*
 * Unchecked base exception, so callers need not declare it; it can wrap a cause.
 */
package controllers.exceptions;

public class GipException extends RuntimeException {

  public GipException(String message) {
    super(message);
  }

  public GipException(String message, Throwable cause) {
    super(message, cause);
  }
}
