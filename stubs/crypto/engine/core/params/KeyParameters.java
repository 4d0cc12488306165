// 替身：代替加密库（crypto.engine.core / crypto.util），只含本项目调用的成员
package crypto.engine.core.params;

import crypto.engine.core.CryptoParameters;

  /**
   * 属于某个DH群的密钥
   */
  public
class KeyParameters
  implements CryptoParameters
  {
  private final GroupParameters parameters;

  public
  KeyParameters(GroupParameters parameters)
    {
    this.parameters = parameters;
    }

  public
  GroupParameters getParameters()
    {
    return this.parameters;
    }
  }
