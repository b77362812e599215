package tormelin;

/**
 * One item of a combo box: the key is shown, the value is what the code acts on.
 */
public class customcombo_2 {

	public String key;
	public String value;

	public customcombo_2(String key, String value) {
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
