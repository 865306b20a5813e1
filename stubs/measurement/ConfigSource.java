// Stand-in for the measurement SDK's config source.
package measurement;

public class ConfigSource {
}
