// Stand-in for Firebase components' Qualified: a key that names one qualified component.
package components;

public class QualifiedType {
}
