// 替身：代替加密库（crypto.engine.core / crypto.util），只含本项目调用的成员
package crypto.engine.core.params;

import java.math.BigInteger;

  /**
   * DH私钥及其所属的群
   */
  public
class PrivateKeyParameters
  extends KeyParameters
  {
  private final BigInteger value;

  public
  PrivateKeyParameters(BigInteger value, GroupParameters parameters)
    {
    super(parameters);
    this.value = value;
    }

  public
  BigInteger getValue()
    {
    return this.value;
    }
  }
