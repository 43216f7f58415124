// Stand-in for the host client, written from the plugin's calls alone.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ConfigManager
{
	// nothing is stored: each item answers with its default
	public <T extends Config> T getConfig(Class<T> clazz)
	{
		InvocationHandler handler = (proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null;
		return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, handler));
	}
}
