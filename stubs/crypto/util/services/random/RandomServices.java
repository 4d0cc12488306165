// 替身：代替加密库（crypto.engine.core / crypto.util），只含本项目调用的成员
package crypto.util.services.random;

import java.security.SecureRandom;

  /**
   * 提供共用的随机数源
   */
  public
class RandomServices
  {
  private static RandomServices instance = new RandomServices();

  private final SecureRandom random = new SecureRandom();

  public static
  RandomServices getInstance()
    {
    return instance;
    }

  public
  SecureRandom getRandom()
    {
    return this.random;
    }
  }
