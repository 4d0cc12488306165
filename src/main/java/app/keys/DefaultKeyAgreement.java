/*
 * Exposes DhKeyAgreement in this package without adding or overriding anything.
 */
package app.keys;

import crypto.dh.DhKeyAgreement;

  public
class DefaultKeyAgreement 
  extends DhKeyAgreement
  {}
