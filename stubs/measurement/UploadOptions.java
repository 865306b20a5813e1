// Stand-in for the measurement SDK's upload coordinator options.
package measurement;

public class UploadOptions {
}
