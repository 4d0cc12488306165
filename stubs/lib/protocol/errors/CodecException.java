// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.errors;

  /**
   * 编解码失败
   */
  public
class CodecException
  extends Exception
  {
  public
  CodecException(String message)
    {
    super(message);
    }
  }
