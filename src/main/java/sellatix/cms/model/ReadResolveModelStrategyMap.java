package sellatix.cms.model;

import sellatix.util.IReadResolveStrategy;
import sellatix.util.ReadResolveCategoryEnum;
import sellatix.util.ReadResolveStrategyMap;

/**
 * strategies for how to resolve a model
 */
public class ReadResolveModelStrategyMap {
	/**
	 * Used to indicate that the given strategy should be
	 * used by default without regard to the model type of
	 * the modelRef.
	 */
	public static final String DONT_CARE_KEY = "*";
	
	//singleton for global access
	static private ReadResolveModelStrategyMap instance =
		new ReadResolveModelStrategyMap();

	//internal map
	static private ReadResolveStrategyMap map =
		ReadResolveStrategyMap.getInstance();

	/**
	 * Constructor. does nothing but protect against external instantiation
	 */
	protected ReadResolveModelStrategyMap(){
	}
    
	/**
	 * singleton global access
	 *
	 * @return	The single instance of the class.  
	 */
    public static ReadResolveModelStrategyMap getInstance() {
		// Always returns the same instance, created during class initialization. The map field is
		// static, so every instance forwards add and get to one shared ReadResolveStrategyMap, and
		// a strategy added through any instance is visible through all. Both methods unwrap the
		// enum with value(), so a null strategyKey throws NullPointerException.
		return ReadResolveModelStrategyMap.instance;
    }	

	/**
	 * Allows a strategy to be provided for a particular modelType.
	 * 	@param category - non-null ReadResolveCategoryEnum
	 * 	@param strategyKey - non-null ReadResolveModelEnum
	 */
	public void add(ReadResolveCategoryEnum category, 
		ReadResolveModelEnum strategyKey, 
		String modelType, IReadResolveStrategy strategy)
	{
		//forward call to the internal map object
		map.add(category, strategyKey.value(), modelType, strategy);
	}
	

	/**
	 * @param category - non-null ReadResolveCategoryEnum
	 * @param strategyKey - non-null ReadResolveModelEnum
	 * @param modelType the fully-qualified class of the (read/resolve) model
	 * 	for which the strategy will be fetched
	 *  
	 * @return the fetched strategy
	 */	
	public IReadResolveStrategy get(ReadResolveCategoryEnum category, 
		ReadResolveModelEnum strategyKey, 
		String modelType)
	{
		//forward call to the internal map object
		return map.get(category, strategyKey.value(), modelType);
	}
}
