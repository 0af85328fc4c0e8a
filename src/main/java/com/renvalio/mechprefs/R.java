package com.renvalio.mechprefs;

/**
 * Wrapper class for R file of Library
 */
public final class R {

  private R() {
  }

}
