// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.config.model;

  /**
   * 配置提供者
   */
  public
interface ConfigProvider
  {
  public
  PairConfig getPairParameters();

  public
  TimeoutConfig getTimeoutParameters();
  }
