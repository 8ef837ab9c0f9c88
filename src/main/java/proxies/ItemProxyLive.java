package proxies;

/** A headless item of the live part: like ItemProxy, no layout, and no binding on its view. */
public class ItemProxyLive extends ItemProxy {
}
