package tormelin;

/**
 * One item of a combo box: the key is shown, the value is what the code acts on.
 */
public class ComboItem {

	public String key;
	public String value;

	public ComboItem(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return key;
	}
}
