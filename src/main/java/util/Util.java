/*
 * Turns command-line key=value arguments into a map; main prints the results for null,
 * null-filled, blank and valid inputs.
 */
package util;

import java.util.HashMap;
import java.util.Map;

public class Util {
	// The first argument is skipped; the rest are read as key=value pairs.
	public static Map<String, String> getConfigs(String[] args) {
		Map<String, String> configs = new HashMap<>();
		if(args == null  || args.length <=1 ){
			return configs;
		}
		for(int i = 1; i<args.length; i++){ 
			if(args[i] != null){
				String[] kv = args[i].split("=");
				// Splitting "a=b=c" gives three parts and "a=" gives one, so both are dropped; a
				// repeated key keeps its last value.
				if(kv.length == 2){
					configs.put(kv[0], kv[1]);
				}
			}
		}
		return configs;
	}
	
	public static void main(String[] args) {
		System.out.println(getConfigs(null));
		System.out.println(getConfigs(new String[2]));
		System.out.println(getConfigs(new String[1]));
		System.out.println(getConfigs(new String[]{""}));
		System.out.println(getConfigs(new String[]{"","allPrecisions=true"}));
		System.out.println(getConfigs(new String[]{"","allPrecisions=true","initialPrecision=1"}));

	}
}
