/*
 * Computes a Diffie-Hellman shared secret from this side's private key and the peer's public
 * value. initialize must run first. It unwraps the private key, which may carry its own random
 * source, and records the key's group parameters. calculateSecret then checks that the peer key
 * uses the same group and that its value is in range before exponentiating.
 */
package crypto.dh;

import crypto.engine.core.params.KeyParameters;
import crypto.engine.core.params.PrivateKeyParameters;
import crypto.engine.core.params.PublicKeyParameters;
import crypto.engine.core.params.GroupParameters;
import crypto.engine.core.params.RandomizedParameters;
import crypto.engine.core.SecretAgreement;
import crypto.engine.core.CryptoParameters;

import java.math.BigInteger;
import java.util.Random;

/** 
 * DH密钥交换
 */
  public
class DhKeyAgreement 
  implements SecretAgreement
  {
  private Random random;
  private PrivateKeyParameters keyParams;
  private GroupParameters domainParams;
  
  public
  void initialize(CryptoParameters key)
    {
    KeyParameters keyParameters;
    // Without a wrapped source, the random source comes from the shared RandomServices instance.
    if (key instanceof RandomizedParameters)  // 带随机数源的参数
      {
      RandomizedParameters keyRandom;
      keyRandom = (RandomizedParameters)key;
      this.random = keyRandom.getRandom();
      keyParameters = (KeyParameters)keyRandom.getParameters();
      }
    else
      {
      this.random = crypto.util.services.random.RandomServices.getInstance().getRandom();
      keyParameters = (KeyParameters)key;
      }
    // Any key that is not a private key is rejected, because the secret needs the private
    // exponent.
    if (!(keyParameters instanceof PrivateKeyParameters))
      {
      throw new IllegalArgumentException(strings[1]);
      }
    this.keyParams = (PrivateKeyParameters)keyParameters;
    this.domainParams = keyParams.getParameters();
    }
    
  /**
   * 计算密钥 计算Ya^Xb mod q
   */
  public
  BigInteger calculateSecret(CryptoParameters key)
    {
    PublicKeyParameters keyParam;
    // A key of any other type throws ClassCastException here.
    keyParam = (PublicKeyParameters)key;
    BigInteger y = keyParam.getValue();
    // A key from a different group is rejected before any arithmetic.
    if (!keyParam.getParameters().equals(this.domainParams))
      {
      throw new IllegalArgumentException(strings[0]);
      }
    
    BigInteger Xa = keyParams.getValue();
    BigInteger q = domainParams.getModulus();
    // Accepts only 2 <= y <= q-2, so with q = 23 the values 1 and 22 fail; a null y is rejected
    // before compareTo is reached.
    if (y == null || y.compareTo(BigInteger.TWO) < 0 || y.compareTo(q.subtract(BigInteger.TWO)) > 0)
      {
      throw new IllegalArgumentException("public value out of range");
      }
    // Example: y = 5, Xa = 6, q = 23 gives 15625 mod 23 = 8.
    return y.modPow(Xa, q);
    }

  private static String[] strings = {
    decode(""),
    decode("")
    };

  /**
   * 按位置循环异或还原字符串
   */
  private static
  String decode(String text)
    {
    char[] chars = text.toCharArray();
    // Masks cycle every five characters and the output keeps the input's length; the result is
    // interned.
    for (int i = 0; i < chars.length; i++)
      {
      int mask;
      switch (i % 5)
        {
        case 0:
          mask = 42;
          break;
        case 1:
          mask = 30;
          break;
        case 2:
          mask = 114;
          break;
        case 3:
          mask = 75;
          break;
        default:
          mask = 29;
          break;
        }
      chars[i] = (char)(chars[i] ^ mask);
      }
    return new String(chars).intern();
    }
  }
