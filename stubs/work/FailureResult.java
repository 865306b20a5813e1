// Stand-in for WorkManager's Result.failure().
package work;

public class FailureResult {
}
