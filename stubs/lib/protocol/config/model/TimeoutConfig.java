// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.config.model;

import lib.protocol.config.spec.ConfigSpec;
import lib.protocol.encoding.Encodable;

  /**
   * 超时配置
   */
  public
interface TimeoutConfig
  extends Encodable, Cloneable
  {
  public
  long getTimeout();

  public
  ConfigSpec toSpec();
  }
