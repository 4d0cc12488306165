// 替身：代替协议库（lib.protocol），只含本项目调用的成员
package lib.protocol.encoding;

import lib.protocol.errors.CodecException;

  /**
   * 可按长度读写二进制数据的对象
   */
  public
interface Encodable
  {
  public
  int getLength();

  public
  void setLength(int length);

  public
  int readFrom(byte[] input, int offset)
    throws CodecException;

  public
  int readFrom(byte[] input)
    throws CodecException;

  public
  int writeTo(byte[] output, int offset)
    throws CodecException;

  public
  int writeTo(byte[] output)
    throws CodecException;

  public
  byte[] toBytes()
    throws CodecException;
  }
