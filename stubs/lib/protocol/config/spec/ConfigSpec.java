// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.config.spec;

  /**
   * 配置的规格描述
   */
  public
interface ConfigSpec
  {
  }
