package MITI.util;

import java.io.IOException;
import java.util.Properties;

/**
 * Gives access to the environment of the running process.
 * 
 */
public class Exec {
	private Exec() {
	}

	/**
	 * Returns the environment variables of this process.
	 * 
	 * @return the variables, keyed by name.
	 * @throws IOException
	 *             if the environment cannot be read.
	 */
	public static Properties getEnv() throws IOException {
		Properties env = new Properties();
		// Each call builds a new Properties from the environment, so callers may change it freely.
		env.putAll(System.getenv());
		return env;
	}
}
