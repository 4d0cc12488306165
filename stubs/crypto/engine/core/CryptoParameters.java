// 替身：代替加密库（crypto.engine.core / crypto.util），只含本项目调用的成员
package crypto.engine.core;

  /**
   * 密钥协商所接受的参数
   */
  public
interface CryptoParameters
  {
  }
