// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.config.model;

import lib.protocol.config.spec.ConfigSpec;
import lib.protocol.encoding.Encodable;

  /**
   * 由两个整数组成的配置
   */
  public
interface PairConfig
  extends Encodable, Cloneable
  {
  public
  int getFirst();

  public
  int getSecond();

  public
  ConfigSpec toSpec();
  }
