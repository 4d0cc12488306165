// 替身：代替加密库（crypto.engine.core / crypto.util），只含本项目调用的成员
package crypto.engine.core;

import java.math.BigInteger;

  /**
   * 密钥协商：以己方私钥初始化，由对方公钥算出共享秘密
   */
  public
interface SecretAgreement
  {
  public
  void initialize(CryptoParameters key);

  public
  BigInteger calculateSecret(CryptoParameters key);
  }
