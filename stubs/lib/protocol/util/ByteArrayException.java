// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.util;

  /**
   * 字节范围不在数组之内
   */
  public
class ByteArrayException
  extends Exception
  {
  public
  ByteArrayException(String message)
    {
    super(message);
    }
  }
