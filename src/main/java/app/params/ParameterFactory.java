/*
 * A single shared instance, reached through getInstance, stores the pair and timeout parameters.
 * Getters return a clone of what was set, or fresh defaults when nothing was set, so callers never
 * get the stored object itself.
 */
package app.params;

import lib.protocol.config.model.ConfigProvider;
import lib.protocol.config.model.PairConfig;
import lib.protocol.config.model.TimeoutConfig;

  /**
   * 配置参数提供者，返回已设置参数的副本或默认参数
   */
  public
class ParameterFactory
  implements ConfigProvider
  {
  private TimeoutParameters timeoutParameters;
  private PairParameters pairParameters;

  /**
   * Created once when the class loads; the setters do no synchronization.
   */
  private static ParameterFactory instance = new ParameterFactory();

  public static
  ParameterFactory getInstance()
    {
    return instance;
    }

  public
  void setPairParameters(PairParameters params)
    {
    this.pairParameters = params;
    }

  public
  PairConfig getPairParameters()
    {
    if (this.pairParameters != null)
      {
      return (PairParameters)this.pairParameters.clone();
      }
    // Setting null restores this default path.
    return new PairParameters();
    }

  public
  void setTimeoutParameters(TimeoutParameters params)
    {
    this.timeoutParameters = params;
    }

  public
  TimeoutConfig getTimeoutParameters()
    {
    if (this.timeoutParameters != null)
      {
      return (TimeoutParameters)this.timeoutParameters.clone();
      }
    return new TimeoutParameters();
    }
    
  }
