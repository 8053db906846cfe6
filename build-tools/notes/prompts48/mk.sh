# usage: mk.sh BRANCH TASKFILE [MTRIAL]  -> prompt48-BRANCH.txt (with MTRIAL: branch from that merge trial)
if [ -n "$3" ]; then sed -e "s/BRANCH/$1/g" -e "s/MTRIAL/$3/g" /work/notes/prompts48/prompt48-common-late.txt > /work/notes/prompts48/prompt48-$1.txt
else sed "s/BRANCH/$1/g" /work/notes/prompts48/prompt48-common.txt > /work/notes/prompts48/prompt48-$1.txt; fi
cat "$2" >> /work/notes/prompts48/prompt48-$1.txt
