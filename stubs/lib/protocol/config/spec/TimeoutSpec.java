// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.config.spec;

  /**
   * 超时的配置规格
   */
  public
class TimeoutSpec
  implements ConfigSpec
  {
  private final long timeout;

  public
  TimeoutSpec(long timeout)
    {
    this.timeout = timeout;
    }

  public
  long getTimeout()
    {
    return this.timeout;
    }
  }
