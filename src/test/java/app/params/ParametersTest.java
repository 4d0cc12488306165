/*
 * Checks the two config value classes and the factory that serves them. PairParameters defaults to
 * (4, MODE_0), and TimeoutParameters defaults to 4000 and maps a negative timeout to that default.
 * toSpec carries the values into a PairSpec or a TimeoutSpec. ParameterFactory gives defaults
 * until values are set, and after that gives copies that are equal to them but are not the same
 * objects.
 */
package app.params;

import static org.junit.Assert.*;

import lib.protocol.config.spec.PairSpec;
import lib.protocol.config.spec.TimeoutSpec;
import org.junit.Test;

  /**
   * 配置参数的默认值、规格与提供者的副本
   */
  public
class ParametersTest
  {
  /**
   * 默认值、负超时及 toSpec 的值
   */
  @Test
  public
  void defaultsAndSpecs()
    {
    PairParameters pair = new PairParameters();
    assertEquals(4, pair.getFirst());
    assertEquals(PairParameters.MODE_0, pair.getSecond());
    assertEquals(4000, new TimeoutParameters().getTimeout());
    // -1 is not stored; it is replaced by the default, so the getter returns 4000.
    assertEquals(4000, new TimeoutParameters(-1).getTimeout());
    // The cast is needed because toSpec is declared to return ConfigSpec.
    PairSpec pairSpec = (PairSpec)new PairParameters(8, PairParameters.MODE_2).toSpec();
    assertEquals(8, pairSpec.getFirst());
    assertEquals(PairParameters.MODE_2, pairSpec.getSecond());
    assertEquals(250, ((TimeoutSpec)new TimeoutParameters(250).toSpec()).getTimeout());
    }

  /**
   * 未设置时给默认值，设置后给相等但不同的副本
   */
  @Test
  public
  void factoryHandsOutDefaultsThenCopies()
    {
    ParameterFactory factory = ParameterFactory.getInstance();
    // These default checks depend on the factory from getInstance holding no settings yet. The
    // null resets at the end of this test exist to keep that true.
    assertEquals(new PairParameters(), factory.getPairParameters());
    assertEquals(new TimeoutParameters(), factory.getTimeoutParameters());
    PairParameters pair = new PairParameters(16, PairParameters.MODE_3);
    TimeoutParameters timeout = new TimeoutParameters(100);
    factory.setPairParameters(pair);
    factory.setTimeoutParameters(timeout);
    assertEquals(pair, factory.getPairParameters());
    // assertNotSame shows that the getter returns a copy, not the instance that was passed to the
    // setter.
    assertNotSame(pair, factory.getPairParameters());
    assertEquals(timeout, factory.getTimeoutParameters());
    assertNotSame(timeout, factory.getTimeoutParameters());
    factory.setPairParameters(null);
    factory.setTimeoutParameters(null);
    }
  }
