// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.util;

  /**
   * 字节数组工具
   */
  public
class ByteArrays
  {
  /**
   * 复制从 offset 开始的 length 个字节，范围越界时抛出异常
   */
  public static
  byte[] copy(byte[] source, int offset, int length)
    throws ByteArrayException
    {
    if (offset < 0 || length < 0 || offset > source.length - length)
      {
      throw new ByteArrayException("range " + offset + "+" + length
        + " outside " + source.length + " bytes");
      }
    byte[] result = new byte[length];
    System.arraycopy(source, offset, result, 0, length);
    return result;
    }
  }
