/*
 * Navigation directions for one action, carrying the arguments for a PDF screen in a string-keyed
 * map. The constructor stores url, pdfFileName and eventListener. getArguments copies the map into
 * a Bundle and writes false for allowScreenshots and showBottomBar when those keys are absent. The
 * getters read the same map, and equals, hashCode and toString are built on the getters plus key
 * presence.
 */
package app.nino;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener;

public final class PdfNavDirections implements NavDirections {
  /**
   * Public and mutable, so keys can be added or replaced after construction; every method below
   * reads it at call time.
   */
  public final HashMap arguments = new HashMap();
  
  public PdfNavDirections(String url, String pdfFileName, InAppPdfEventListener eventListener) {
    // url and pdfFileName are required and are rejected with IllegalArgumentException;
    // eventListener may be null and is stored as is.
    if (url == null)
      throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    this.arguments.put("url", url);
    if (pdfFileName == null)
      throw new IllegalArgumentException("Argument \"pdfFileName\" is marked as non-null but was passed a null value.");
    this.arguments.put("pdfFileName", pdfFileName);
    // A null listener still puts the key, so containsKey reports true and getArguments writes it.
    this.arguments.put("eventListener", eventListener);
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The cast assumes a Boolean value; any other type stored under this key throws
    // ClassCastException here, while the getter would just return false.
    if (this.arguments.containsKey("allowScreenshots")) {
      boolean allowScreenshots = ((Boolean)this.arguments.get("allowScreenshots")).booleanValue();
      bundle.putBoolean("allowScreenshots", allowScreenshots);
    } else {
      bundle.putBoolean("allowScreenshots", false);
    } 
    if (this.arguments.containsKey("url"))
      bundle.putString("url", (String)this.arguments.get("url"));
    if (this.arguments.containsKey("pdfFileName"))
      bundle.putString("pdfFileName", (String)this.arguments.get("pdfFileName"));
    if (this.arguments.containsKey("eventListener")) {
      InAppPdfEventListener eventListener = (InAppPdfEventListener)this.arguments.get("eventListener");
      // The branch is chosen by the declared listener type, not the runtime object. A null
      // listener always goes through putParcelable, so a null value never reaches the exception
      // branch.
      if (Parcelable.class.isAssignableFrom(InAppPdfEventListener.class) || eventListener == null) {
        bundle.putParcelable("eventListener", (Parcelable)Parcelable.class.cast(eventListener));
      } else {
        if (Serializable.class.isAssignableFrom(InAppPdfEventListener.class)) {
          bundle.putSerializable("eventListener", (Serializable)Serializable.class.cast(eventListener));
        } else {
          // Reached only for a non-null listener whose declared type is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(InAppPdfEventListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } 
      } 
    } 
    if (this.arguments.containsKey("showBottomBar")) {
      boolean showBottomBar = ((Boolean)this.arguments.get("showBottomBar")).booleanValue();
      bundle.putBoolean("showBottomBar", showBottomBar);
    } else {
      bundle.putBoolean("showBottomBar", false);
    } 
    return bundle;
  }

  @Override
  public int getActionId() {
    // Every instance returns the same action id, which also feeds hashCode and toString.
    return R.id.action_nationalInsuranceNumberFragment_to_nationalInsuranceLetterFragment;
  }

  /**
   * Returns false when the key is absent, matching the default written to the bundle.
   */
  public final boolean getAllowScreenshots() {
    return Boolean.TRUE.equals(this.arguments.get("allowScreenshots"));
  }

  public final String getUrl() {
    return (String)this.arguments.get("url");
  }

  public final String getPdfFileName() {
    return (String)this.arguments.get("pdfFileName");
  }

  public final InAppPdfEventListener getEventListener() {
    return (InAppPdfEventListener)this.arguments.get("eventListener");
  }

  /**
   * Returns false for a missing key as well, the same way as getAllowScreenshots.
   */
  public final boolean getShowBottomBar() {
    return Boolean.TRUE.equals(this.arguments.get("showBottomBar"));
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object)
      return true; 
    if (object != null && getClass() == object.getClass()) {
      PdfNavDirections that = (PdfNavDirections)object;
      // Key presence is compared before values, so an explicit false and an absent key make two
      // directions unequal even though both getters return false.
      if (this.arguments.containsKey("allowScreenshots") != that.arguments.containsKey("allowScreenshots"))
        return false; 
      // Calls the getter, which reads an unset allowScreenshots as false.
      if (getAllowScreenshots() != that.getAllowScreenshots())
        return false; 
      if (this.arguments.containsKey("url") != that.arguments.containsKey("url"))
        return false; 
      // Null-safe comparison: two null urls are equal, and one null with one non-null is not.
      if ((getUrl() != null) ? !getUrl().equals(that.getUrl()) : (that.getUrl() != null))
        return false; 
      if (this.arguments.containsKey("pdfFileName") != that.arguments.containsKey("pdfFileName"))
        return false; 
      if ((getPdfFileName() != null) ? !getPdfFileName().equals(that.getPdfFileName()) : (that.getPdfFileName() != null))
        return false; 
      if (this.arguments.containsKey("eventListener") != that.arguments.containsKey("eventListener"))
        return false; 
      // Listener equality uses the listener's own equals.
      if ((getEventListener() != null) ? !getEventListener().equals(that.getEventListener()) : (that.getEventListener() != null))
        return false; 
      if (this.arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar"))
        return false; 
      if (getShowBottomBar() != that.getShowBottomBar())
        return false; 
      return true;
    } 
    return false;
  }

  /**
   * Missing booleans are read as false by their getters.
   */
  @Override
  public final int hashCode() {
    // Key presence is not hashed, so the unequal pair from equals (explicit false versus absent
    // key) shares a hash code, which the hashCode contract allows.
    int result = 1;
    result = 31 * result + (getAllowScreenshots() ? 1 : 0);
    result = 31 * result + ((getUrl() != null) ? getUrl().hashCode() : 0);
    result = 31 * result + ((getPdfFileName() != null) ? getPdfFileName().hashCode() : 0);
    result = 31 * result + ((getEventListener() != null) ? getEventListener().hashCode() : 0);
    result = 31 * result + (getShowBottomBar() ? 1 : 0);
    // The constant action id shifts every result equally and does not separate instances.
    result = 31 * result + R.id.action_nationalInsuranceNumberFragment_to_nationalInsuranceLetterFragment;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionNationalInsuranceNumberFragmentToNationalInsuranceLetterFragment(actionId=" + R.id.action_nationalInsuranceNumberFragment_to_nationalInsuranceLetterFragment + "){allowScreenshots=" + getAllowScreenshots() + ", url=" + getUrl() + ", pdfFileName=" + getPdfFileName() + ", eventListener=" + getEventListener() + ", showBottomBar=" + getShowBottomBar() + "}";
  }
}
