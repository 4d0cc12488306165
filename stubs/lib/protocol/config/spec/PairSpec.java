// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.config.spec;

  /**
   * 两个整数的配置规格
   */
  public
class PairSpec
  implements ConfigSpec
  {
  private final int first;
  private final int second;

  public
  PairSpec(int first, int second)
    {
    this.first = first;
    this.second = second;
    }

  public
  int getFirst()
    {
    return this.first;
    }

  public
  int getSecond()
    {
    return this.second;
    }
  }
