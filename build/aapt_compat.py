"""Rewrites an unpacked AAR's res/values*.xml in the form Debian's aapt (v1) reads: a bare <id> tag becomes
<item type="id">, a framework attribute loses the format it is given again
(android:lStar, newer than that framework, goes: build/aapt.sh points its index at lStar), and an attribute named twice in one declare-styleable is kept once."""
import pathlib, re, sys

for path in pathlib.Path(sys.argv[1]).glob("values*/*.xml"):
    text = path.read_text(encoding="utf-8")
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)

    def dedupe(match):
        seen = set()
        def keep(attr):
            name = re.match(r'<attr name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        return re.sub(r'<attr name="[^"]+"[^>]*?(/>|>.*?</attr>)', keep, match.group(0), flags=re.S)

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
    path.write_text(text, encoding="utf-8")
