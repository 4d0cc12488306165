// 替身：代替加密库（crypto.engine.core / crypto.util），只含本项目调用的成员
package crypto.engine.core.params;

import crypto.engine.core.CryptoParameters;

import java.security.SecureRandom;

  /**
   * 附带随机数源的参数
   */
  public
class RandomizedParameters
  implements CryptoParameters
  {
  private final CryptoParameters parameters;
  private final SecureRandom random;

  public
  RandomizedParameters(CryptoParameters parameters, SecureRandom random)
    {
    this.parameters = parameters;
    this.random = random;
    }

  public
  CryptoParameters getParameters()
    {
    return this.parameters;
    }

  public
  SecureRandom getRandom()
    {
    return this.random;
    }
  }
