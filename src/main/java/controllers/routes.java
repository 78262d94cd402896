/*
 * Exposes one static reverse-router object per controller, so code can build URLs from method
 * calls, as UserController does with routes.UserController.list when building its redirect. Each
 * object is created during static initialization with the value returned by
 * RoutesPrefix.byNamePrefix(). The nested javascript class holds a parallel set of thirteen
 * routers from the controllers.javascript package, one for each controller in the outer set and in
 * the same order.
 */
package controllers;

import router.RoutesPrefix;

public class routes {
  
  /**
   * Each field is named after its controller, so call sites read like
   * routes.UserController.list(...); byNamePrefix() is called separately for every field.
   */
  public static final controllers.ReverseAssets Assets = new controllers.ReverseAssets(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseLinkPersonController LinkPersonController = new controllers.ReverseLinkPersonController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseMailController MailController = new controllers.ReverseMailController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseExcelController ExcelController = new controllers.ReverseExcelController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseReportController ReportController = new controllers.ReverseReportController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseDokuController DokuController = new controllers.ReverseDokuController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseSimBestandController SimBestandController = new controllers.ReverseSimBestandController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseCervisPersonController CervisPersonController = new controllers.ReverseCervisPersonController(RoutesPrefix.byNamePrefix());
  /**
   * This is the instance UserController uses for its list redirect.
   */
  public static final controllers.ReverseUserController UserController = new controllers.ReverseUserController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseApplication Application = new controllers.ReverseApplication(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseGiwiController GiwiController = new controllers.ReverseGiwiController(RoutesPrefix.byNamePrefix());
  public static final controllers.ReverseLogController LogController = new controllers.ReverseLogController(RoutesPrefix.byNamePrefix());
  /**
   * This field is a reverse router, distinct from the SessionController instance injected into
   * UserController.
   */
  public static final controllers.ReverseSessionController SessionController = new controllers.ReverseSessionController(RoutesPrefix.byNamePrefix());

  /**
   * Mirrors the outer fields name for name, but with the javascript variants of each reverse
   * router.
   */
  public static class javascript {
    
    public static final controllers.javascript.ReverseAssets Assets = new controllers.javascript.ReverseAssets(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseLinkPersonController LinkPersonController = new controllers.javascript.ReverseLinkPersonController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseMailController MailController = new controllers.javascript.ReverseMailController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseExcelController ExcelController = new controllers.javascript.ReverseExcelController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseReportController ReportController = new controllers.javascript.ReverseReportController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseDokuController DokuController = new controllers.javascript.ReverseDokuController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseSimBestandController SimBestandController = new controllers.javascript.ReverseSimBestandController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseCervisPersonController CervisPersonController = new controllers.javascript.ReverseCervisPersonController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseUserController UserController = new controllers.javascript.ReverseUserController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseApplication Application = new controllers.javascript.ReverseApplication(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseGiwiController GiwiController = new controllers.javascript.ReverseGiwiController(RoutesPrefix.byNamePrefix());
    public static final controllers.javascript.ReverseLogController LogController = new controllers.javascript.ReverseLogController(RoutesPrefix.byNamePrefix());
    /**
     * Like every entry above, this one is built from the same prefix call as its counterpart in
     * the outer class.
     */
    public static final controllers.javascript.ReverseSessionController SessionController = new controllers.javascript.ReverseSessionController(RoutesPrefix.byNamePrefix());
  }

}
