// 替身：代替加密库（crypto.engine.core / crypto.util），只含本项目调用的成员
package crypto.engine.core.params;

import java.math.BigInteger;

  /**
   * DH群参数：模数与生成元
   */
  public
class GroupParameters
  {
  private final BigInteger modulus;
  private final BigInteger generator;

  public
  GroupParameters(BigInteger modulus, BigInteger generator)
    {
    this.modulus = modulus;
    this.generator = generator;
    }

  public
  BigInteger getModulus()
    {
    return this.modulus;
    }

  public
  BigInteger getGenerator()
    {
    return this.generator;
    }

  public
  boolean equals(Object object)
    {
    if (!(object instanceof GroupParameters))
      {
      return false;
      }
    GroupParameters other = (GroupParameters)object;
    return this.modulus.equals(other.modulus)
        && this.generator.equals(other.generator);
    }
  }
