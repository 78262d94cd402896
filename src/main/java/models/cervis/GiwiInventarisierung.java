/*
 * Stores one inventory record per device in an Ebean entity and offers lookups by name or
 * inventory number, plus a filtered, sortable list. page hands its filters to query. query uses
 * addCondition to add a case-insensitive prefix condition for each non-blank filter, and applies
 * the sort only when it passes a pattern check. getByName builds on findByName and creates and
 * saves a row when none matches. Two formula properties read the Cervis ID and the "Bei Cervis"
 * flag from giwi_bestand by inventory number at query time. equals and hashCode compare field
 * contents, not the id.
 */
package models.cervis;

import com.avaje.ebean.ExpressionList;
import com.avaje.ebean.Model;
import com.avaje.ebean.annotation.Formula;
import com.avaje.ebean.annotation.History;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
@History
public class GiwiInventarisierung extends Model {

  /**
   * Every static lookup below goes through this shared finder. Its Long key type matches the id
   * field.
   */
  public static final Finder<Long, GiwiInventarisierung> find = new Finder<Long, GiwiInventarisierung>(GiwiInventarisierung.class);

  /**
   * ilike without wildcards makes the match ignore case, so "tab-7" finds a row named "TAB-7".
   * findUnique returns null when nothing matches, and getByName depends on that. If more than one
   * row matches, Ebean throws instead of picking one.
   */
  public static GiwiInventarisierung findByName(String name) {
    return find.where().ilike("name", name).findUnique();
  }

  /**
   * Find-or-create. When no row matches, a new row is inserted with only the name set, and every
   * other column stays null.
   */
  public static GiwiInventarisierung getByName(String name) {
    GiwiInventarisierung giwi = findByName(name);
    if (giwi == null) {
      giwi = new GiwiInventarisierung();
      giwi.setName(name);
      // Saving here sets the generated id, so the caller always gets back a persisted object,
      // whether it was found or new.
      giwi.save();
    }
    return giwi;
  }

  /**
   * Public entry point for the list view. gwNumber filters the name property, since there is no
   * column of its own for it. Every filter is optional, so with all of them null or blank the
   * whole table comes back.
   */
  public static List<GiwiInventarisierung> page(String sortBy, String order, String inventarnr, String gwNumber, String hhid_c, String beiCervis) {
    return query(sortBy, order, inventarnr, gwNumber, hhid_c, beiCervis);
  }

  /**
   * Same case-insensitive, null-on-miss lookup as findByName, but on inventarNr.
   */
  public static GiwiInventarisierung findByInvNr(String inventoryNr) {
    return find.where().ilike("inventarNr", inventoryNr).findUnique();
  }

  /**
   * All conditions are added to one ExpressionList, so they combine with AND. Filtering on
   * inventarnr "A1" and hhid_c "X" returns only rows matching both prefixes.
   */
  private static List<GiwiInventarisierung>  query(String sortBy, String order, String inventarnr, String gwNumber, String hhid_c, String beiCervis) {
    ExpressionList<GiwiInventarisierung> query =
        find.where();
    addCondition(query, "inventarNr", inventarnr);
    addCondition(query, "hhid_c", hhid_c);
    addCondition(query, "name", gwNumber);
    addCondition(query, "beiCervis", beiCervis);
    // Only plain property names and a sort direction go into the raw order clause
    boolean validSort = sortBy != null && sortBy.matches("\\w+")
        && ("asc".equalsIgnoreCase(order) || "desc".equalsIgnoreCase(order));
    // Example: sortBy "inventarNr" with order "DESC" passes and becomes the clause "inventarNr
    // DESC". sortBy "name;x" fails \w+, so the list is returned with no order clause, in whatever
    // order the database yields.
    return validSort ? query.order(sortBy + " " + order).findList() : query.findList();

  }

  // Prefix match, case-insensitive; underscores are escaped so they match literally
  private static <T> void addCondition(ExpressionList<T> query, String property, String value) {
    // trim is used only to detect a blank value; the pattern is built from the untrimmed text.
    // Example: "AB_1" becomes "AB\_1%", which matches "ab_12" but not "abX1". Without the escape,
    // "_" would match any single character.
    if (value != null && !value.trim().isEmpty()) query.ilike(property, value.replaceAll("_", "\\\\_") + "%");
  }

  /**
   * Primitive id, set by Ebean on save. It is left out of equals and hashCode, so two rows with
   * identical content compare equal.
   */
  @Id
  private long id;
  private String name;
  private String comment;
  private String serial;

  /**
   * Join key for both formulas below. They compare it to giwi_bestand.inventar_nr with plain
   * equality, not ilike, so a difference in case finds no row and both formulas read null.
   */
  private String inventarNr;
  // The device's Cervis-ID and "Bei Cervis", read from its GiwiBestand row; the list filters by them.
  @Formula(select = "(select b.hhid_c from giwi_bestand b where b.inventar_nr = ${ta}.inventar_nr)")
  private String hhid_c;
  /**
   * Declared as the Boolean wrapper, so a device with no giwi_bestand row reads as null rather
   * than false.
   */
  @Formula(select = "(select b.bei_cervis from giwi_bestand b where b.inventar_nr = ${ta}.inventar_nr)")
  private Boolean beiCervis;
  private String lieferung;
  private String lagerOrt;
  private String email;

  // Programme
  private String inMvm;
  /**
   * Flags from here on are kept as free text, not booleans. equals therefore compares their exact
   * characters, including case and surrounding spaces.
   */
  private String giwAppInstalled;
  private String rangerBrowserInstalled;

  // Einstellungen
  private String screenSaverOff;
  private String sleepModeOff;
  private String largerFont;
  private String keySoundsOff;
  private String lockscreenOff;
  private String voiceInputOff;
  private String smartEyesOff;
  private String rotationOff;

  // Updates deaktiviert
  private String googleOff;
  private String sVoiceOff;
  private String samsungUpdatesOff;

  // Software
  private String emailRemoved;
  private String favoritesRemoved;
  private String privacyRemoved;
  private String barcodeScannerRemoved;

  /**
   * These last three fields, like every other String column except the formulas, take part in
   * equals and hashCode.
   */
  private String lagerOrtTwin;
  private String sentTo;
  private String misc;

  /**
   * equals and hashCode read state through these getters rather than the fields, so a getter that
   * transforms its value would change equality too.
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getSerial() {
    return serial;
  }

  public void setSerial(String serial) {
    this.serial = serial;
  }

  public String getInventarNr() {
    return inventarNr;
  }

  public void setInventarNr(String inventarNr) {
    this.inventarNr = inventarNr;
  }

  public String getLieferung() {
    return lieferung;
  }

  public void setLieferung(String lieferung) {
    this.lieferung = lieferung;
  }

  public String getLagerOrt() {
    return lagerOrt;
  }

  public void setLagerOrt(String lagerOrt) {
    this.lagerOrt = lagerOrt;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getInMvm() {
    return inMvm;
  }

  public void setInMvm(String inMvm) {
    this.inMvm = inMvm;
  }

  public String getGiwAppInstalled() {
    return giwAppInstalled;
  }

  public void setGiwAppInstalled(String giwAppInstalled) {
    this.giwAppInstalled = giwAppInstalled;
  }

  public String getRangerBrowserInstalled() {
    return rangerBrowserInstalled;
  }

  public void setRangerBrowserInstalled(String rangerBrowserInstalled) {
    this.rangerBrowserInstalled = rangerBrowserInstalled;
  }

  public String getScreenSaverOff() {
    return screenSaverOff;
  }

  public void setScreenSaverOff(String screenSaverOff) {
    this.screenSaverOff = screenSaverOff;
  }

  public String getSleepModeOff() {
    return sleepModeOff;
  }

  public void setSleepModeOff(String sleepModeOff) {
    this.sleepModeOff = sleepModeOff;
  }

  public String getLargerFont() {
    return largerFont;
  }

  public void setLargerFont(String largerFont) {
    this.largerFont = largerFont;
  }

  public String getKeySoundsOff() {
    return keySoundsOff;
  }

  public void setKeySoundsOff(String keySoundsOff) {
    this.keySoundsOff = keySoundsOff;
  }

  public String getLockscreenOff() {
    return lockscreenOff;
  }

  public void setLockscreenOff(String lockscreenOff) {
    this.lockscreenOff = lockscreenOff;
  }

  public String getVoiceInputOff() {
    return voiceInputOff;
  }

  public void setVoiceInputOff(String voiceInputOff) {
    this.voiceInputOff = voiceInputOff;
  }

  public String getSmartEyesOff() {
    return smartEyesOff;
  }

  public void setSmartEyesOff(String smartEyesOff) {
    this.smartEyesOff = smartEyesOff;
  }

  public String getRotationOff() {
    return rotationOff;
  }

  public void setRotationOff(String rotationOff) {
    this.rotationOff = rotationOff;
  }

  public String getGoogleOff() {
    return googleOff;
  }

  public void setGoogleOff(String googleOff) {
    this.googleOff = googleOff;
  }

  /**
   * The accessor names keep the field's lowercase "s" (getsVoiceOff and setsVoiceOff). equals and
   * hashCode call them under exactly these names.
   */
  public String getsVoiceOff() {
    return sVoiceOff;
  }

  public void setsVoiceOff(String sVoiceOff) {
    this.sVoiceOff = sVoiceOff;
  }

  public String getSamsungUpdatesOff() {
    return samsungUpdatesOff;
  }

  public void setSamsungUpdatesOff(String samsungUpdatesOff) {
    this.samsungUpdatesOff = samsungUpdatesOff;
  }

  public String getEmailRemoved() {
    return emailRemoved;
  }

  public void setEmailRemoved(String emailRemoved) {
    this.emailRemoved = emailRemoved;
  }

  public String getFavoritesRemoved() {
    return favoritesRemoved;
  }

  public void setFavoritesRemoved(String favoritesRemoved) {
    this.favoritesRemoved = favoritesRemoved;
  }

  public String getPrivacyRemoved() {
    return privacyRemoved;
  }

  public void setPrivacyRemoved(String privacyRemoved) {
    this.privacyRemoved = privacyRemoved;
  }

  public String getBarcodeScannerRemoved() {
    return barcodeScannerRemoved;
  }

  public void setBarcodeScannerRemoved(String barcodeScannerRemoved) {
    this.barcodeScannerRemoved = barcodeScannerRemoved;
  }

  public String getLagerOrtTwin() {
    return lagerOrtTwin;
  }

  public void setLagerOrtTwin(String lagerOrtTwin) {
    this.lagerOrtTwin = lagerOrtTwin;
  }

  public String getSentTo() {
    return sentTo;
  }

  public void setSentTo(String sentTo) {
    this.sentTo = sentTo;
  }

  public String getMisc() {
    return misc;
  }

  public void setMisc(String misc) {
    this.misc = misc;
  }

  /**
   * Compares all 28 stored String fields in declaration order, returning false at the first
   * difference. The id and both formula properties are not compared, so a saved row and an unsaved
   * copy with the same text are equal. String comparison is case-sensitive, unlike the ilike
   * lookups.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GiwiInventarisierung)) return false;

    GiwiInventarisierung that = (GiwiInventarisierung) o;

    // Null-safe check used on every line: two nulls count as equal, while one null against a value
    // returns false.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
    if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null) return false;
    if (getSerial() != null ? !getSerial().equals(that.getSerial()) : that.getSerial() != null) return false;
    if (getInventarNr() != null ? !getInventarNr().equals(that.getInventarNr()) : that.getInventarNr() != null)
      return false;
    if (getLieferung() != null ? !getLieferung().equals(that.getLieferung()) : that.getLieferung() != null)
      return false;
    if (getLagerOrt() != null ? !getLagerOrt().equals(that.getLagerOrt()) : that.getLagerOrt() != null) return false;
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) return false;
    if (getInMvm() != null ? !getInMvm().equals(that.getInMvm()) : that.getInMvm() != null) return false;
    if (getGiwAppInstalled() != null ? !getGiwAppInstalled().equals(that.getGiwAppInstalled()) : that.getGiwAppInstalled() != null)
      return false;
    if (getRangerBrowserInstalled() != null ? !getRangerBrowserInstalled().equals(that.getRangerBrowserInstalled()) : that.getRangerBrowserInstalled() != null)
      return false;
    if (getScreenSaverOff() != null ? !getScreenSaverOff().equals(that.getScreenSaverOff()) : that.getScreenSaverOff() != null)
      return false;
    if (getSleepModeOff() != null ? !getSleepModeOff().equals(that.getSleepModeOff()) : that.getSleepModeOff() != null)
      return false;
    if (getLargerFont() != null ? !getLargerFont().equals(that.getLargerFont()) : that.getLargerFont() != null)
      return false;
    if (getKeySoundsOff() != null ? !getKeySoundsOff().equals(that.getKeySoundsOff()) : that.getKeySoundsOff() != null)
      return false;
    if (getLockscreenOff() != null ? !getLockscreenOff().equals(that.getLockscreenOff()) : that.getLockscreenOff() != null)
      return false;
    if (getVoiceInputOff() != null ? !getVoiceInputOff().equals(that.getVoiceInputOff()) : that.getVoiceInputOff() != null)
      return false;
    if (getSmartEyesOff() != null ? !getSmartEyesOff().equals(that.getSmartEyesOff()) : that.getSmartEyesOff() != null)
      return false;
    if (getRotationOff() != null ? !getRotationOff().equals(that.getRotationOff()) : that.getRotationOff() != null)
      return false;
    if (getGoogleOff() != null ? !getGoogleOff().equals(that.getGoogleOff()) : that.getGoogleOff() != null)
      return false;
    if (getsVoiceOff() != null ? !getsVoiceOff().equals(that.getsVoiceOff()) : that.getsVoiceOff() != null)
      return false;
    if (getSamsungUpdatesOff() != null ? !getSamsungUpdatesOff().equals(that.getSamsungUpdatesOff()) : that.getSamsungUpdatesOff() != null)
      return false;
    if (getEmailRemoved() != null ? !getEmailRemoved().equals(that.getEmailRemoved()) : that.getEmailRemoved() != null)
      return false;
    if (getFavoritesRemoved() != null ? !getFavoritesRemoved().equals(that.getFavoritesRemoved()) : that.getFavoritesRemoved() != null)
      return false;
    if (getPrivacyRemoved() != null ? !getPrivacyRemoved().equals(that.getPrivacyRemoved()) : that.getPrivacyRemoved() != null)
      return false;
    if (getBarcodeScannerRemoved() != null ? !getBarcodeScannerRemoved().equals(that.getBarcodeScannerRemoved()) : that.getBarcodeScannerRemoved() != null)
      return false;
    if (getLagerOrtTwin() != null ? !getLagerOrtTwin().equals(that.getLagerOrtTwin()) : that.getLagerOrtTwin() != null)
      return false;
    if (getSentTo() != null ? !getSentTo().equals(that.getSentTo()) : that.getSentTo() != null) return false;
    // The double negation returns true only when misc also matches, which completes the chain.
    return !(getMisc() != null ? !getMisc().equals(that.getMisc()) : that.getMisc() != null);

  }

  @Override
  public int hashCode() {
    // Hashes the same 28 fields as equals, in the same order, so objects that are equal always get
    // equal hashes. A null field contributes 0.
    int result = getName() != null ? getName().hashCode() : 0;
    // Example: with name "A" (hash 65) and comment "B" (hash 66), result here is 31*65+66 = 2081.
    // Further steps wrap around silently in int arithmetic.
    result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
    result = 31 * result + (getSerial() != null ? getSerial().hashCode() : 0);
    result = 31 * result + (getInventarNr() != null ? getInventarNr().hashCode() : 0);
    result = 31 * result + (getLieferung() != null ? getLieferung().hashCode() : 0);
    result = 31 * result + (getLagerOrt() != null ? getLagerOrt().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getInMvm() != null ? getInMvm().hashCode() : 0);
    result = 31 * result + (getGiwAppInstalled() != null ? getGiwAppInstalled().hashCode() : 0);
    result = 31 * result + (getRangerBrowserInstalled() != null ? getRangerBrowserInstalled().hashCode() : 0);
    result = 31 * result + (getScreenSaverOff() != null ? getScreenSaverOff().hashCode() : 0);
    result = 31 * result + (getSleepModeOff() != null ? getSleepModeOff().hashCode() : 0);
    result = 31 * result + (getLargerFont() != null ? getLargerFont().hashCode() : 0);
    result = 31 * result + (getKeySoundsOff() != null ? getKeySoundsOff().hashCode() : 0);
    result = 31 * result + (getLockscreenOff() != null ? getLockscreenOff().hashCode() : 0);
    result = 31 * result + (getVoiceInputOff() != null ? getVoiceInputOff().hashCode() : 0);
    result = 31 * result + (getSmartEyesOff() != null ? getSmartEyesOff().hashCode() : 0);
    result = 31 * result + (getRotationOff() != null ? getRotationOff().hashCode() : 0);
    result = 31 * result + (getGoogleOff() != null ? getGoogleOff().hashCode() : 0);
    result = 31 * result + (getsVoiceOff() != null ? getsVoiceOff().hashCode() : 0);
    result = 31 * result + (getSamsungUpdatesOff() != null ? getSamsungUpdatesOff().hashCode() : 0);
    result = 31 * result + (getEmailRemoved() != null ? getEmailRemoved().hashCode() : 0);
    result = 31 * result + (getFavoritesRemoved() != null ? getFavoritesRemoved().hashCode() : 0);
    result = 31 * result + (getPrivacyRemoved() != null ? getPrivacyRemoved().hashCode() : 0);
    result = 31 * result + (getBarcodeScannerRemoved() != null ? getBarcodeScannerRemoved().hashCode() : 0);
    result = 31 * result + (getLagerOrtTwin() != null ? getLagerOrtTwin().hashCode() : 0);
    result = 31 * result + (getSentTo() != null ? getSentTo().hashCode() : 0);
    result = 31 * result + (getMisc() != null ? getMisc().hashCode() : 0);
    // The hash depends on mutable fields, so changing any setter-backed value while the object
    // sits in a HashSet or HashMap key leaves it filed under its old hash.
    return result;
  }
}
