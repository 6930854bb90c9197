"""Rewrites AAR values files that aapt2 wrote into the form Debian's aapt (v1) reads:
<id name="x"/> becomes <item type="id" name="x"/>, and an attr named twice in one
declare-styleable is kept once, and an android: attr there loses the format it may not redefine."""
import pathlib, re, sys

for f in pathlib.Path(sys.argv[1]).glob("values*/*.xml"):
    text = f.read_text(encoding="utf-8")
    new = re.sub(r"<id name=", '<item type="id" name=', text)
    new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", new)

    def dedupe(match):
        seen = set()
        def keep(attr):
            name = attr.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        body = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r"<attr \1", match.group(0))
        return re.sub(r'<attr[^>]*? name="([^"]+)"(?:\s*/>|[^/]*?>.*?</attr>)', keep, body, flags=re.S)

    new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
    if new != text:
        f.write_text(new, encoding="utf-8")
