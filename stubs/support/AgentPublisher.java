// Stand-in for Firebase's UserAgentPublisher (only its class is named, as a lookup key).
package support;

public interface AgentPublisher {
}
