package app.keys;

import lib.crypto.agreement.KeyAgreementBase;

  public
class DefaultKeyAgreement 
  extends KeyAgreementBase
  {}
